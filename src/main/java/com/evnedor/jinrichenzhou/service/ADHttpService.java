/*
 * HttpService subclass with no overrides, so every api it handles gets the base class behavior
 * unchanged.
 */
package com.evnedor.jinrichenzhou.service;

public class ADHttpService extends HttpService {
}
