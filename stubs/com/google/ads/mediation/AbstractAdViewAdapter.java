// Stand-in for the mobile-ads mediation SDK's base banner adapter (a type only).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
