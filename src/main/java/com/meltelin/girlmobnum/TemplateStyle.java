package com.meltelin.girlmobnum;

/**
 * Look of an MN_TemplateView; the default builder keeps the layout's own look.
 */
public class TemplateStyle {

    public static class Builder {
        public TemplateStyle build() {
            // Each build returns a new, empty style; the builder holds no settings.
            return new TemplateStyle();
        }
    }
}
