/*
 * An OkHttp interceptor that encrypts the body of selected POST requests with PayloadCipher, adds
 * timestamp, project id and signature headers, and decrypts the reply using the timestamp the
 * server returns. intercept picks the path. Requests that don't qualify, or can't be encrypted, go
 * out unchanged except that leftover signing headers are removed. For encrypted requests the
 * response is decrypted, and the raw response is used when decryptResponse returns null. Project
 * id, secret key, path suffixes and the encrypt-all flag are fixed at construction through the
 * nested Builder.
 */
package com.miui.miapm.http.crypto;

import android.text.TextUtils;

import com.miui.miapm.net.cipher.PayloadCipher;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * 配置需要加密的path 和对指定的path加密
 */
public class AesEncryptInterceptor implements Interceptor {
  /**
   * When true, every POST qualifies even if its path matches none of paths.
   */
  private final boolean encryptAll;
  /**
   * Path suffixes matched with endsWith against the encoded path; for example, "/upload" matches
   * "/v1/upload".
   */
  private final List<String> paths;
  private final String projectId;
  private final String secretKey;

  public AesEncryptInterceptor(Builder builder) {
    this.encryptAll = builder.encryptAll;
    // Keeps the builder's list reference, so later addPaths calls on the same builder also change
    // this interceptor's paths.
    this.paths = builder.paths;
    this.projectId = builder.projectId;
    this.secretKey = builder.secretKey;
  }

  /**
   * 对头部信息做签名，按键排序拼接：
   * key1=val1&key2=val2&key=secretKey
   */
  private String buildSign(Map<String, String> headers, final String secretKey) {
    // From signParams the map is a TreeMap, so keys come out sorted. That gives e.g.
    // "MIAPM-PROJECTID=p1&MIAPM-TIMESTAMP=1700&key=s", a fixed order the receiver can rebuild.
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      sb.append(entry.getKey());
      sb.append("=");
      sb.append(entry.getValue());
      sb.append("&");
    }
    sb.append("key=").append(secretKey);
    try {
      return BoolFormat.digest(sb.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // If digest throws, the signature is the empty string and the request is still sent with it.
    return "";
  }

  private TreeMap<String, String> buildHeaders(String timestamp, HashMap<String, String> customMap,
                                               String projectId) {
    // The TreeMap gives buildSign sorted keys. The two MIAPM entries are put after customMap, so
    // they override custom entries of the same name.
    TreeMap<String, String> headerMap = new TreeMap<>();
    if (customMap != null) {
      headerMap.putAll(customMap);
    }
    headerMap.put("MIAPM-TIMESTAMP", timestamp);
    headerMap.put("MIAPM-PROJECTID", projectId);
    return headerMap;
  }

  /**
   * 返回带签名的头部信息
   */
  public TreeMap<String, String> signParams(String timestamp, final String secretKey,
                                            HashMap<String, String> customMap, String projectId) {
    TreeMap<String, String> headerMap = buildHeaders(timestamp, customMap, projectId);
    // The signature covers only the headers built so far. MIAPM-SIGN is added afterwards, so it is
    // not part of its own input.
    String sign = buildSign(headerMap, secretKey);
    headerMap.put("MIAPM-SIGN", sign);//签名
    return headerMap;//返回头部信息的map
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if (!needsEncryption(request)) {
      return proceed(chain, request, false);
    }
    // encryptRequest returns null when the key or project id is missing, the body is absent, the
    // cipher returns null or an exception occurs. In each of these cases the original request is
    // sent instead.
    Request encryptedRequest = encryptRequest(request, this.secretKey, this.projectId);
    if (encryptedRequest == null) {
      return proceed(chain, request, false);
    }
    // Passing true keeps the newly added signing headers on the outgoing request.
    Response encryptedResponse = proceed(chain, encryptedRequest, true);
    Response decryptedResponse = decryptResponse(encryptedResponse, this.secretKey);
    return decryptedResponse != null ? decryptedResponse : encryptedResponse;
  }

  // 未加密时去掉签名相关的头部
  private Response proceed(Interceptor.Chain chain, Request request,
                           boolean encrypted) throws IOException {
    // Removes MIAPM-TIMESTAMP, MIAPM-PROJECTID and MIAPM-SIGN only when present, reusing one
    // builder so the request is rebuilt at most once.
    if (!encrypted) {
      Set headerSet = request.headers().names();
      Request.Builder builder = null;
      if (headerSet.contains("MIAPM-TIMESTAMP")) {
        builder = request.newBuilder().removeHeader("MIAPM-TIMESTAMP");
      }
      if (headerSet.contains("MIAPM-PROJECTID")) {
        builder = builder == null ? request.newBuilder().removeHeader("MIAPM-PROJECTID") : builder.removeHeader("MIAPM-PROJECTID");
      }
      if (headerSet.contains("MIAPM-SIGN")) {
        builder = builder == null ? request.newBuilder().removeHeader("MIAPM-SIGN") : builder.removeHeader("MIAPM-SIGN");
      }
      if (builder != null) {
        request = builder.build();
      }
    }
    return chain.proceed(request);
  }

  private Response decryptResponse(Response response, final String secretKey) {
    boolean isGzipEncoded = false;
    try {
      ResponseBody body = response.body();
      if (body == null) {
        return null;
      }
      String timestamp = response.header("MIAPM-TIMESTAMP");
      String contentType = response.header("Content-Type");
      long contentLength = body.contentLength();
      // A response without MIAPM-TIMESTAMP is treated as unencrypted and returned as is. Otherwise
      // that header value is the timestamp handed to PayloadCipher.decrypt.
      if (timestamp == null) {
        return null;
      }
      BufferedSource source = body.source();//服务端的应答
      // Buffers the whole body in memory. Each later read uses buffer.clone(), so the original
      // buffer stays unread.
      source.request(Long.MAX_VALUE);
      Buffer buffer = source.buffer();
      String contentEncoding = response.header("Content-Encoding");
      ResponseBody decryptBody;
      Headers strippedHeaders = null;
      // A gzip body is inflated before decryption. Content-Encoding and Content-Length are then
      // dropped, since the new body is neither compressed nor of the original length.
      if ("gzip".equalsIgnoreCase(contentEncoding)) {
        isGzipEncoded = true;
      }
      if (isGzipEncoded) {
        GzipSource gzipSource = new GzipSource(buffer.clone());
        Headers headers = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
        decryptBody = new RealResponseBody(contentType, -1L, Okio.buffer(gzipSource));
        strippedHeaders = headers;
      } else {
        decryptBody = new RealResponseBody(contentType, contentLength, buffer.clone());
      }
      byte[] bytes = PayloadCipher.decrypt(decryptBody.bytes(), timestamp, secretKey);
      Response.Builder builder = response.newBuilder();
      if (strippedHeaders != null) {
        builder.headers(strippedHeaders);
      }
      ResponseBody decryptedBody = ResponseBody.create(body.contentType(), bytes);
      // Content-Length is reset to the decrypted byte count so that it matches the new body.
      Response result = builder.header("Content-Length", String.valueOf(decryptedBody.contentLength())).body(
              decryptedBody).build();
      return result;
    } catch (Exception error) {
      error.printStackTrace();
    }
    // After any exception the original response is returned; its buffered body was only read
    // through clones.
    return response;
  }

  private boolean needsEncryption(Request request) {
    // Only POST is eligible; it then qualifies through a matching path or through encryptAll.
    if (!"POST".equalsIgnoreCase(request.method())) {
      return false;
    }
    String path = request.url().encodedPath();
    boolean isEncrypted = matchesPath(path);
    if (isEncrypted) {
      return true;
    }
    return this.encryptAll;
  }

  private boolean matchesPath(String path) {
    // An empty path or an empty suffix list never matches. An empty string in paths matches every
    // path, because endsWith("") is true.
    if (TextUtils.isEmpty(path)) {
      return false;
    }
    if ((this.paths == null) || (this.paths.isEmpty())) {
      return false;
    }
    for (int i = 0; i < this.paths.size(); ++i) {
      String value = this.paths.get(i);
      if (path.endsWith(value)) {
        return true;
      }
    }
    return false;
  }

  private Request encryptRequest(Request request, String secretKey,
                                 String projectId) {
    // Both the secret key and the project id must be non-empty, or nothing is encrypted.
    if ((TextUtils.isEmpty(secretKey)) || (TextUtils.isEmpty(projectId))) {
      return null;
    }
    // The same millisecond timestamp feeds both the signature headers and the body cipher.
    long timestampValue = System.currentTimeMillis();
    String timestamp = String.valueOf(timestampValue);//即时产生
    TreeMap<String, String> signHeaders = signParams(timestamp, secretKey, null, projectId);
    try {
      Request.Builder builder = buildEncryptedRequest(request, secretKey,
              timestamp);
      if (builder == null) {
        return null;
      }
      for (String key : signHeaders.keySet()) {
        String value = signHeaders.get(key);
        // addHeader appends, so a request that already carries one of these headers ends up with
        // two values for it.
        builder.addHeader(key, value);
      }
      Request encryptedRequest = builder.build();
      return encryptedRequest;
    } catch (Exception e) {
      Logger.e("MiAPM.AESEncryptInterceptor",
              "generate Encrypted Request fail: " + e.getMessage());
    }
    return null;
  }

  private Request.Builder buildEncryptedRequest(Request request, String secretKey,
                                                String timestamp) throws Exception {
    RequestBody requestBody;
    RequestBody newRequestBody;
    // 该地址的请求体不加密
    if(request.url().toString().equals("https://api.metrics.example/metrics-api/v2/log")){
        return request.newBuilder();
    }

    requestBody = request.body();
    Request.Builder builder;
    if (requestBody != null) {
      Buffer buffer = new Buffer();
      // Writes the body into memory so that the whole payload is encrypted in one call.
      requestBody.writeTo(buffer);

      byte[] bytes = buffer.readByteArray();
      buffer.close();

      byte[] encryptedBytes = PayloadCipher.encrypt(bytes, timestamp, secretKey);
      if (encryptedBytes == null) {
        return null;
      }

      newRequestBody = RequestBody.create(requestBody.contentType(), encryptedBytes);
      // Content-Length is rewritten because encryption changes the size; the original content type
      // is kept.
      builder = request.newBuilder().header("Content-Length", String.valueOf(newRequestBody.contentLength()));
      builder = builder.method("POST", newRequestBody);
      return builder;
    }

    // A POST without a body yields null, so intercept sends it unencrypted.
    return null;
  }

  /**
   * Defaults are encryptAll false and an empty path list. projectId and secretKey stay null until
   * set, and then encryptRequest encrypts nothing.
   */
  public static class Builder {
    private String projectId;
    private String secretKey;
    private boolean encryptAll = false;
    private List<String> paths = new ArrayList<>();

    public Builder setProjectId(String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder addPaths(List<String> paths) {
      // Suffixes accumulate over calls; a null list makes addAll throw.
      this.paths.addAll(paths);
      return this;
    }

    public Builder setEncryptAll(boolean encryptAll) {
      this.encryptAll = encryptAll;
      return this;
    }

    public AesEncryptInterceptor build() {
      return new AesEncryptInterceptor(this);
    }

    public Builder setSecretKey(String secretKey) {
      this.secretKey = secretKey;
      return this;
    }
  }
}
