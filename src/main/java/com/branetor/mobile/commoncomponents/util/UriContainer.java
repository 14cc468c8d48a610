/*
 * Mutable holder for per-build connection and app settings: site URLs, client credentials, an API
 * key, app name, version and flavor, and production, debug and favorites flags. Values are read
 * and written through plain getters and setters with no validation. The site and app-name fields
 * are also public, so they can be changed directly without the setters.
 */
package com.branetor.mobile.commoncomponents.util;

public class UriContainer {
    /**
     * Static and final, so all instances share it and it has no setter, unlike the other settings.
     */
    public static final String API_VERSION = "v1";
    /**
     * Public fields. Writes here and through the matching setters change the same value.
     */
    public String LOGIN_SITE = "";
    public String FUEL_SITE = "";
    public String SITE = "";
    public String BASE_SITE = "";
    public String SITE_LOCATION = "";
    public String VERSION_SITE = "";
    /**
     * Credentials stay private and can be reached only through their accessors.
     */
    private String CLIENT_ID = "";
    private String CLIENT_ID_OAUTH = "";
    private String CLIENT_SECRET = "";
    private String miviLinApiKey = "";
    private String APP_VERSION = "";

    /**
     * Defaults until a setter runs: production and favorites on, debug off.
     */
    private boolean IS_PROD = true;
    private boolean IS_FAVORITE_ENABLED = true;
    public String APP_NAME = "";
    private String APP_FLAVOR = "";
    private boolean IS_DEBUG = false;

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public void setCountry(String country){}


    public String getFUEL_SITE() {
        return FUEL_SITE;
    }

    public void setFUEL_SITE(String FUEL_SITE) {
        this.FUEL_SITE = FUEL_SITE;
    }

    public String getAPP_FLAVOR() {
        return APP_FLAVOR;
    }

    public void setAPP_FLAVOR(String APP_FLAVOR) {
        this.APP_FLAVOR = APP_FLAVOR;
    }

    public String getLOGIN_SITE() {

        return LOGIN_SITE;
    }

    public void setLOGIN_SITE(String LOGIN_SITE) {
        this.LOGIN_SITE = LOGIN_SITE;
    }

    public String getSITE() {
        return SITE;
    }

    public void setSITE(String SITE) {
        this.SITE = SITE;
    }

    public String getSITE_LOCATION() {
        return SITE_LOCATION;
    }

    public void setSITE_LOCATION(String SITE_LOCATION) {
        this.SITE_LOCATION = SITE_LOCATION;
    }

    public String getVERSION_SITE() {
        return VERSION_SITE;
    }

    public void setVERSION_SITE(String VERSION_SITE) {
        this.VERSION_SITE = VERSION_SITE;
    }

    /**
     * Getter named after the field with no is or get prefix, unlike isIS_PROD and isIS_DEBUG.
     */
    public boolean IS_FAVORITE_ENABLED() {
        return IS_FAVORITE_ENABLED;
    }

    public void setIS_FAVORITE_ENABLED(boolean IS_FAVORITE_ENABLED) {
        this.IS_FAVORITE_ENABLED = IS_FAVORITE_ENABLED;
    }

    public String getBASE_SITE() {
        return BASE_SITE;
    }

    public void setBASE_SITE(String BASE_SITE) {
        this.BASE_SITE = BASE_SITE;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    /**
     * Stored and returned exactly as given; no lookup or transformation happens here.
     */
    public String getMiviLinApiKey() {
        return miviLinApiKey;
    }

    public void setMiviLinApiKey(String miviLinApiKey) {
        this.miviLinApiKey = miviLinApiKey;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getCLIENT_ID_OAUTH() {
        return CLIENT_ID_OAUTH;
    }

    public void setCLIENT_ID_OAUTH(String CLIENT_ID_OAUTH) {
        this.CLIENT_ID_OAUTH = CLIENT_ID_OAUTH;
    }

    public String getCLIENT_SECRET() {
        return CLIENT_SECRET;
    }

    public void setCLIENT_SECRET(String CLIENT_SECRET) {
        this.CLIENT_SECRET = CLIENT_SECRET;
    }

    /**
     * Returns the stored flag, which is true unless setIS_PROD(false) has been called.
     */
    public boolean isIS_PROD() {
        return IS_PROD;
    }

    public void setIS_PROD(boolean IS_PROD) {
        this.IS_PROD = IS_PROD;
    }

    public boolean isIS_DEBUG() {
        return IS_DEBUG;
    }

    public void setIS_DEBUG(boolean IS_DEBUG) {
        this.IS_DEBUG = IS_DEBUG;
    }
}
