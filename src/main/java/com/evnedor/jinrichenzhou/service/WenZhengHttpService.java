/*
 * Has no overrides, so it replies exactly as HttpService does, on this service's own queue.
 */
package com.evnedor.jinrichenzhou.service;

public class WenZhengHttpService extends HttpService {
}
