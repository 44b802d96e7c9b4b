package io.github.garlara.guavatool.spring.auth;

/**
 * 登录凭证
 */
public interface AuthToken {
}
