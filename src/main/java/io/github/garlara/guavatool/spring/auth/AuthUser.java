package io.github.garlara.guavatool.spring.auth;

/**
 * 用户身份信息
 */
public interface AuthUser {
}
