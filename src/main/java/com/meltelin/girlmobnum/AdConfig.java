/*
 * Holds one set of remote ad settings as plain public fields, with a one-line setter for each.
 * Most fields are Strings of three kinds: per-screen mode values, ad ids for two networks, and
 * URLs or image values; check_localad is the only boolean. The setters only assign, with no checks
 * or conversion, so whatever the loader passes is stored as is, null and empty text included, and
 * because the fields are public they can also be written directly. The country list screen reads
 * fields of these names from entry 0 of MN_SplashScreen.xnsvideo_data and compares the mode values
 * with equals against "fb", "admob", "start" and "off".
 */
package com.meltelin.girlmobnum;

/**
 * One entry of the ad configuration that config.php returns: the ad mode of each screen, the ad
 * unit ids, the game promo settings and the privacy policy URL.
 */
public class AdConfig {
    /**
     * A primitive boolean, so it reads false until setCheck_localad is called; every String field
     * starts as null instead.
     */
    public boolean check_localad;
    /**
     * The admob_ ids are kept as plain text here, but the list screen takes its AdMob unit ids
     * from the static AdUnitIds fields rather than from these. check_gamemode is text like the
     * other mode fields, not a flag.
     */
    public String admob_bannerid, admob_interid, admob_nativeid, admob_openadid, check_gamemode;
    /**
     * Fields ending in mode choose an ad source for one slot on one screen. A reader compares them
     * case-sensitively with equals, so "FB" matches none of the expected words, and a null value
     * throws NullPointerException at the first comparison.
     */
    public String chkintergamead, contestsbannermode, countrybackmode, countrybannermode, countrydetailbackmode;
    /**
     * The list screen reads countrydetailbannermode and countrydetailnativemode when it is
     * created, and countrydetailbackmode each time back is pressed.
     */
    public String countrydetailbannermode, countrydetailnativemode, countryitemclickmode, countrynativemode, exitbannermode;
    /**
     * fb_countrydetailbackinter is passed unchanged to an Audience Network InterstitialAd
     * constructor when back is pressed on the list screen.
     */
    public String exitnativeadmode, exityesmode, fb_countrybackinter, fb_countrybannerad, fb_countrydetailbackinter;
    /**
     * fb_countrydetailbannerad is the id for the list screen's 50 dp banner, and
     * fb_countrydetailnativead is the id for its native ad.
     */
    public String fb_countrydetailbannerad, fb_countrydetailnativead, fb_countryitemclickinter, fb_countrynativead, fb_exitbannerad;
    public String fb_exitnativead, fb_exityesinter, fb_getnumbertinter, fb_girldetailbackinter, fb_girldetailbannerad;
    /**
     * fb_girlnameclickinter is the interstitial id that is loaded after a row on the list screen
     * is tapped.
     */
    public String fb_girldetailnativead, fb_girlnameclickinter, fb_ratebannerad, fb_ratenativead, fb_splash_inter;
    public String fb_startonebannerad, fb_startonenativead, fb_starttwobannerad, fb_starttwonativead, fb_taptostartbackinter;
    public String fb_taptostarttwointer, fb_tatostartinter, gamezop_url, getnumberbtnmode, girldetailbackmode;
    /**
     * girlnameclickmode decides which ad, if any, runs between a row tap on the list screen and
     * the opening of the detail screen.
     */
    public String girldetailbannermode, girldetailnativemode, girlnameclickmode, howtousebannermode, image1;
    /**
     * interad_duration is stored as text, so any code that uses it as a number has to parse it
     * first. privacypolicy holds the policy link as text.
     */
    public String image2, image3, interad_duration, introbannermode, privacypolicy;
    /**
     * splashmode follows the same mode convention; qureka_url holds a link as plain text.
     */
    public String qureka_url, ratebannermode, ratenativeadmode, splashmode, startappid;
    public String startonebannermode, startonenativemode, starttwobannermode, starttwonativemode, taptostartbackmode;
    public String taptostarttwomode, tatostartmode, three_url;

    /**
     * Assigns the argument unchanged. The same holds for every setter below, so a null argument
     * simply clears the field.
     */
    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setAdmob_openadid(String admob_openadid) {
        this.admob_openadid = admob_openadid;
    }

    public void setCheck_gamemode(String check_gamemode) {
        this.check_gamemode = check_gamemode;
    }

    /**
     * The only setter that takes a boolean; every other setter takes a String.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setChkintergamead(String chkintergamead) {
        this.chkintergamead = chkintergamead;
    }

    public void setContestsbannermode(String contestsbannermode) {
        this.contestsbannermode = contestsbannermode;
    }

    public void setCountrybackmode(String countrybackmode) {
        this.countrybackmode = countrybackmode;
    }

    public void setCountrybannermode(String countrybannermode) {
        this.countrybannermode = countrybannermode;
    }

    public void setCountrydetailbackmode(String countrydetailbackmode) {
        this.countrydetailbackmode = countrydetailbackmode;
    }

    public void setCountrydetailbannermode(String countrydetailbannermode) {
        this.countrydetailbannermode = countrydetailbannermode;
    }

    public void setCountrydetailnativemode(String countrydetailnativemode) {
        this.countrydetailnativemode = countrydetailnativemode;
    }

    public void setCountryitemclickmode(String countryitemclickmode) {
        this.countryitemclickmode = countryitemclickmode;
    }

    public void setCountrynativemode(String countrynativemode) {
        this.countrynativemode = countrynativemode;
    }

    public void setExitbannermode(String exitbannermode) {
        this.exitbannermode = exitbannermode;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setFb_countrybackinter(String fb_countrybackinter) {
        this.fb_countrybackinter = fb_countrybackinter;
    }

    public void setFb_countrybannerad(String fb_countrybannerad) {
        this.fb_countrybannerad = fb_countrybannerad;
    }

    public void setFb_countrydetailbackinter(String fb_countrydetailbackinter) {
        this.fb_countrydetailbackinter = fb_countrydetailbackinter;
    }

    public void setFb_countrydetailbannerad(String fb_countrydetailbannerad) {
        this.fb_countrydetailbannerad = fb_countrydetailbannerad;
    }

    public void setFb_countrydetailnativead(String fb_countrydetailnativead) {
        this.fb_countrydetailnativead = fb_countrydetailnativead;
    }

    public void setFb_countryitemclickinter(String fb_countryitemclickinter) {
        this.fb_countryitemclickinter = fb_countryitemclickinter;
    }

    public void setFb_countrynativead(String fb_countrynativead) {
        this.fb_countrynativead = fb_countrynativead;
    }

    public void setFb_exitbannerad(String fb_exitbannerad) {
        this.fb_exitbannerad = fb_exitbannerad;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setFb_getnumbertinter(String fb_getnumbertinter) {
        this.fb_getnumbertinter = fb_getnumbertinter;
    }

    public void setFb_girldetailbackinter(String fb_girldetailbackinter) {
        this.fb_girldetailbackinter = fb_girldetailbackinter;
    }

    public void setFb_girldetailbannerad(String fb_girldetailbannerad) {
        this.fb_girldetailbannerad = fb_girldetailbannerad;
    }

    public void setFb_girldetailnativead(String fb_girldetailnativead) {
        this.fb_girldetailnativead = fb_girldetailnativead;
    }

    public void setFb_girlnameclickinter(String fb_girlnameclickinter) {
        this.fb_girlnameclickinter = fb_girlnameclickinter;
    }

    public void setFb_ratebannerad(String fb_ratebannerad) {
        this.fb_ratebannerad = fb_ratebannerad;
    }

    public void setFb_ratenativead(String fb_ratenativead) {
        this.fb_ratenativead = fb_ratenativead;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFb_starttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setGetnumberbtnmode(String getnumberbtnmode) {
        this.getnumberbtnmode = getnumberbtnmode;
    }

    public void setGirldetailbackmode(String girldetailbackmode) {
        this.girldetailbackmode = girldetailbackmode;
    }

    public void setGirldetailbannermode(String girldetailbannermode) {
        this.girldetailbannermode = girldetailbannermode;
    }

    public void setGirldetailnativemode(String girldetailnativemode) {
        this.girldetailnativemode = girldetailnativemode;
    }

    public void setGirlnameclickmode(String girlnameclickmode) {
        this.girlnameclickmode = girlnameclickmode;
    }

    public void setHowtousebannermode(String howtousebannermode) {
        this.howtousebannermode = howtousebannermode;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    /**
     * Takes the duration as text; nothing here checks that it is numeric or positive.
     */
    public void setInterad_duration(String interad_duration) {
        this.interad_duration = interad_duration;
    }

    public void setIntrobannermode(String introbannermode) {
        this.introbannermode = introbannermode;
    }

    /**
     * Accepts any text, empty text included; nothing here checks that it is a well-formed URL.
     */
    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setRatebannermode(String ratebannermode) {
        this.ratebannermode = ratebannermode;
    }

    public void setRatenativeadmode(String ratenativeadmode) {
        this.ratenativeadmode = ratenativeadmode;
    }

    /**
     * Stores the splash mode text exactly as given; no case folding or trimming is applied.
     */
    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    /**
     * The last of the URL-style fields; like the others it is not parsed or checked.
     */
    public void setThree_url(String three_url) {
        this.three_url = three_url;
    }
}
