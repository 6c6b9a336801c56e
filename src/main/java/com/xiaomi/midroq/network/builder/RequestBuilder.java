/*
 * Collects a URL, tag, headers, form parameters, a JSON body and an id through chained setters
 * that each return this. One of three build methods then passes url, tag, headers and id to a new
 * OkHttpRequest. It picks a JSON POST, a parameter POST or a GET, and returns the resulting
 * RequestCall. Setters may be called in any order before building.
 */
package com.xiaomi.midroq.network.builder;

import com.xiaomi.midroq.network.request.OkHttpRequest;
import com.xiaomi.midroq.network.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
	private String url;
	private Object tag;
	/**
	 * Stays null until headers or addHeader is called; the same applies to params.
	 */
	private Map<String, String> headers;
	private Map<String, String> params;
	protected int id;
	private String json;

	public RequestBuilder() {
	}

	public RequestBuilder id(int id) {
		this.id = id;
		return this;
	}

	public RequestBuilder url(String url) {
		this.url = url;
		return this;
	}

	public RequestBuilder tag(Object tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Stores the caller's map itself, so later addHeader calls put entries into that same map.
	 */
	public RequestBuilder headers(Map<String, String> headers) {
		this.headers = headers;
		return this;
	}

	/**
	 * A LinkedHashMap keeps headers in insertion order; adding an existing key replaces its value.
	 */
	public RequestBuilder addHeader(String key, String val) {
		if (headers == null)
			headers = new LinkedHashMap();
		headers.put(key, val);
		return this;
	}

	public RequestBuilder params(Map<String, String> params) {
		this.params = params;
		return this;
	}

	public RequestBuilder addParams(String key, String val) {
		if (this.params == null)
			params = new LinkedHashMap();
		params.put(key, val);
		return this;
	}

	public RequestBuilder json(String json) {
		this.json = json;
		return this;
	}

	/**
	 * Each build call creates a fresh OkHttpRequest, so the builder can build again; json is
	 * passed as null if never set.
	 */
	public RequestCall buildPostByJson() {
		return (new OkHttpRequest(url, tag, headers, id))
				.requestPostByJson(json).build();
	}

	public RequestCall buildPostByParams() {
		return (new OkHttpRequest(url, tag, headers, id))
				.requestPostByMap(params).build();
	}

	public RequestCall buildGetByParams() {
		return (new OkHttpRequest(url, tag, headers, id)).requestByGet(params)
				.build();
	}

}
