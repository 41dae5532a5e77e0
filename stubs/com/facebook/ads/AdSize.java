// Stand-in for the Facebook Audience Network SDK (not served): the banner size the app names.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
