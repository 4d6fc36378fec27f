/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dalmedex.business.deepLink;

public class AppDeepLinkModule {
}
