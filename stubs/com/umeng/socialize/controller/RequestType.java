// Stand-in for the Umeng social SDK (a sign-in share service, not rebuilt).
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
