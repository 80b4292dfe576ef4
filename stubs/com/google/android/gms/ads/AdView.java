// Stand-in for the Mobile Ads SDK, which no registry here serves: a plain, empty banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This class extends a plain View, whereas the SDK's AdView is a ViewGroup that holds the loaded
 * ad as a child.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {super(context, attrs);}

    // Fetches no ad.
    public void loadAd(AdRequest request) {}
}
