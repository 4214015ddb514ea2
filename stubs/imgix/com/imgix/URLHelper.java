// Stand-in for com.imgix.URLHelper (not served here): only the members this app calls.
package com.imgix;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds an image-service URL: scheme://domain/path?key=value&..., with the parameters sorted by
 * key and URL-encoded. The app passes an empty signing key, so URLs are not signed.
 */
public class URLHelper {

    private final String domain;
    private final String path;
    private final String scheme;
    private final Map<String, String> parameters;

    public URLHelper(String domain, String path, String scheme, String signKey, Map<String, String> parameters) {
        this.domain = domain;
        this.path = path.startsWith("/") ? path : "/" + path;
        this.scheme = scheme;
        this.parameters = new TreeMap<>(parameters);
    }

    public String getURL() {
        StringBuilder url = new StringBuilder(scheme).append("://").append(domain).append(path);
        String separator = "?";
        for (Map.Entry<String, String> e : parameters.entrySet()) {
            url.append(separator).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            separator = "&";
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
