package com.zeus.gmc.sdk.mobileads.msa.adjump.common;

/**
 * How a jump is controlled; handed along with the ad, no member of it is read.
 */
public class JumpControlInfo {
}
