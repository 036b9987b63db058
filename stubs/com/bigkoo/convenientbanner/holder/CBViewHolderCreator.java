/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written from the app's
 * callers: makes a new Holder for each banner page. The type variable is unbounded because the
 * app overrides createHolder() on the raw type as returning Object.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
