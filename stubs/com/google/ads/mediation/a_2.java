// Stand-in for the mobile-ads mediation SDK's ad mapper: m overrides impression recording, n click handling.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
