/*
 * Delegates data-scope handling to an AopHandler before each method annotated with DataScope runs.
 */
package io.github.garlara.guavatool.spring.aop.aspect;

import io.github.garlara.guavatool.spring.aop.AopHandler;
import io.github.garlara.guavatool.spring.aop.SimpleAopHandler;
import io.github.garlara.guavatool.spring.aop.annotation.DataScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据权限过滤切面
 */
@Aspect
@Component
public class DataScopeAspect {
    /**
     * Without an AopHandler bean, Spring skips this optional injection, so the SimpleAopHandler
     * instance stays in use.
     */
    @Autowired(required = false)
    private AopHandler aopHandler = SimpleAopHandler.getInstance();

    /**
     * The pointcut binds the annotation through the parameter named dataScope.
     */
    @Before("@annotation(dataScope)")
    public void doBefore(JoinPoint joinPoint, DataScope dataScope) {
        aopHandler.handleDataScope(this, joinPoint, dataScope);
    }
}
