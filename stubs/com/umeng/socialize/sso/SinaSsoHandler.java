// Stand-in for the Umeng social SDK's Sina sign-in (a sign-in service, not rebuilt).
package com.umeng.socialize.sso;

public class SinaSsoHandler {
}
