/*
 * Stand-in for the Millennial Media SDK's MMRequest: an empty request.
 */
package com.millennialmedia.android;

public class MMRequest {
}
