package com.platform.usercenter.sdk.verifysystembasic.data;

/**
 * Stand-in for the account SDK's CountriesInfoResult (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CountriesInfoResult {
}
