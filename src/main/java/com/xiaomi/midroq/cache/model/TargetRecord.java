package com.xiaomi.midroq.cache.model;

/**
 * Written for the build: the target a {@code cache.ClientConfig} holds. Its one user only stores
 * and returns it, so it has no members.
 */
public class TargetRecord {
}
