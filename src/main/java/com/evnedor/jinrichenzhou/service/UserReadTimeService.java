/*
 * Same as HttpService with no overrides; as a separate service, its intents queue apart from the
 * others.
 */
package com.evnedor.jinrichenzhou.service;

public class UserReadTimeService extends HttpService {
}
