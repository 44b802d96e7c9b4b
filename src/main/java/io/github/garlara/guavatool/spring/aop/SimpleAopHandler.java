/*
 * Supplies a lazily created shared AopHandler whose log and data-scope callbacks both have empty
 * bodies.
 */
package io.github.garlara.guavatool.spring.aop;

import io.github.garlara.guavatool.spring.aop.annotation.DataScope;
import io.github.garlara.guavatool.spring.aop.annotation.Log;
import io.github.garlara.guavatool.spring.aop.aspect.DataScopeAspect;
import io.github.garlara.guavatool.spring.aop.aspect.LogAspect;

import org.aspectj.lang.JoinPoint;

public class SimpleAopHandler implements AopHandler {
    /**
     * Null until the first getInstance call, then reused.
     */
    private static AopHandler instance;

    public static AopHandler getInstance() {
        // Built on the first call only.
        if (instance == null) instance = new SimpleAopHandler();
        return instance;
    }

    /**
     * Empty body: log events are accepted and ignored.
     */
    @Override
    public void handleLog(LogAspect logAspect, JoinPoint joinPoint, Log logAnno, Exception e, Object jsonResult) {
    }

    /**
     * Empty body: no data-scope handling takes place.
     */
    @Override
    public void handleDataScope(DataScopeAspect dataScopeAspect, JoinPoint joinPoint, DataScope dataScope) {
    }

}
