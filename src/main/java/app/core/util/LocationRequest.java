/*
 * Holds the settings of a location request, reported with the type tag "loc", as public fields
 * that setters assign and the RequestBase overrides return directly. Callers fill in the URL,
 * headers, query parameters, token and post data, then call encodeBody to build the
 * length-prefixed body that getEncodedBody returns.
 */
package app.core.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class LocationRequest extends RequestBase {
	/**
	 * Both maps stay null until their setters run, so getHeaders and getQueryParams can return
	 * null.
	 */
	public Map<String, String> queryparams = null, headers = null;
	public String token = null, url = "", content = "", accountName = "";  // accountName is never null.
	/**
	 * encodedbody stays null until encodeBody is called.
	 */
	public byte[] postdata = null,  encodedbody = null;
	
	public boolean compressed = false, secure = false;
	
	@Override
	public final String getAccountName() {
		return accountName;
	}
	/**
	 * Null and empty input both store an empty string, which keeps accountName non-null.
	 */
	public final void setAccountName(String acct) {
		if (!TextUtils.isEmpty(acct)) {
			accountName = acct;
		} else {
			accountName = ("");
		}
	}
	
	@Override
	public final boolean isCompressed() {
		return compressed;
	}

	public final void setCompressed(boolean compressed) {
		this.compressed = compressed;
	}

	public LocationRequest(final Context context, final RequestConfig config) {
		super(context, config);
	}

	@Override
	public final Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	public final byte[] getEncodedBody() {
		return encodedbody;
	}

	@Override
	public final byte[] getPostData() {
		return postdata;
	}

	public final void setPostData(byte[] postdata) {
		this.postdata = postdata;
	}

	@Override
	public final String getToken() {
		return this.token;
	}

	public final void setToken(final String token) {
		this.token = token;
	}

	@Override
	public final Map<String, String> getQueryParams() {
		return this.queryparams;
	}

	public final void setQueryParams(final Map<String, String> queryparams) {
		this.queryparams = queryparams;
	}

	@Override
	public final String getRequestType() {
		return "loc";
	}

	@Override
	public final String getUrl() {
		return this.url;
	}

	public final void setUrl(final String url) {
		this.url = url;
	}

	@Override
	public final boolean isSecure() {
		return this.secure;
	}

	public final void setSecure(final boolean secure) {
		this.secure = secure;
	}

	@Override
	public final String getContent() {
		return this.content;
	}

	public final void setContent(final String content) {
		this.content = content;
	}

	public final void setHeaders(final Map<String, String> headers) {
		this.headers = headers;
	}

	/**
	 * Builds encodedbody as the bytes from encodeLength(bytesin) followed by bytesin itself; null
	 * input gives an empty array rather than null.
	 */
	public final void encodeBody(byte[] bytesin) {
		ByteArrayOutputStream bytesout = null;
		try {
            bytesout = new ByteArrayOutputStream();
            if (bytesin != null) {
                byte[] len = encodeLength(bytesin);
                bytesout.write(len);
                bytesout.write(bytesin);
            }
            encodedbody = bytesout.toByteArray();
        } catch (Throwable e) {
            // On any failure encodedbody keeps whatever value it had before this call.
            e.printStackTrace();
            return;
        } finally {
            try {
                // Closing runs on both the success path and the failure path.
                if (bytesout != null) {
                    bytesout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	}
}
