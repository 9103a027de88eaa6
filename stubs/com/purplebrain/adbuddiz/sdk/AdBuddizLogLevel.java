// Stand-in for the AdBuddiz SDK's log levels, from most to least talkative.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
    Info, Error, Silent
}
