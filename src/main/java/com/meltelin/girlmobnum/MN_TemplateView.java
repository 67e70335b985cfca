/*
 * Wraps one native ad view, inflated from R.layout.ad_unified, inside a FrameLayout. The
 * constructor registers the headline, body, call-to-action and icon views once. setNativeAd then
 * fills those same views from each ad it is given and binds the ad. setStyles accepts a
 * TemplateStyle but changes nothing.
 */
package com.meltelin.girlmobnum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Small native ad template: holds its own UnifiedNativeAdView and fills it from an ad.
 */
public class MN_TemplateView extends FrameLayout {
    private final UnifiedNativeAdView nativeAdView;

    public MN_TemplateView(Context context) {
        this(context, null);
    }

    public MN_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot set to false and added by hand, so the field holds the
        // UnifiedNativeAdView itself rather than this FrameLayout.
        nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, this, false);
        addView(nativeAdView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
    }

    /** The default style keeps the layout's own look. */
    public void setStyles(TemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        setText(nativeAdView.getHeadlineView(), nativeAd.getHeadline());
        setText(nativeAdView.getBodyView(), nativeAd.getBody());
        setText(nativeAdView.getCallToActionView(), nativeAd.getCallToAction());
        // A missing icon removes the view from the layout with GONE, while missing text uses
        // INVISIBLE and keeps its space.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset is set, so the ad is bound to views that already show its
        // content.
        nativeAdView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        // The view has to be a TextView, or the cast throws ClassCastException; the layout's ids
        // decide this.
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
