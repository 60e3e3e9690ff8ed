/*
 * Stand-in for the Millennial Media SDK's MMAd: what a RequestListener is told about.
 */
package com.millennialmedia.android;

public interface MMAd {
}
