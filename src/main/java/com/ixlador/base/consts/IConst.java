package com.ixlador.base.consts;

import com.ixlador.base.net.HttpUtils;

public interface IConst {

    /**
     * Base URL of the web pages (ends with "/"); the web-server URL setting, read once.
     */
    String WEB_BASE_URL = HttpUtils.INSTANCE.getSWebServerUrl();

    /**
     * Referer header sent with web page loads.
     */
    String REFERER = WEB_BASE_URL;
}
