/*
 * Behaves exactly as HttpService, but runs its requests on its own worker thread.
 */
package com.evnedor.jinrichenzhou.service;

public class StartPageHttpService extends HttpService {
}
