package io.github.garlara.guavatool.spring.auth;

import java.util.Collection;

/**
 * 鉴权处理器
 */
public interface AuthHandler {

    /**
     * 获取用户身份信息
     */
    AuthUser getUser(AuthToken token);

    /**
     * 获取角色列表
     */
    Collection<String> getRoles(AuthUser user);

    /**
     * 获取权限列表
     */
    Collection<String> getPermissions(AuthUser user);

}
