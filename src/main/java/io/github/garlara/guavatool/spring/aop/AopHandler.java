/*
 * Defines two callbacks, one for logging and one for data scope, each taking its aspect, the
 * AspectJ join point and the matching annotation.
 */
package io.github.garlara.guavatool.spring.aop;

import io.github.garlara.guavatool.spring.aop.annotation.DataScope;
import io.github.garlara.guavatool.spring.aop.annotation.Log;
import io.github.garlara.guavatool.spring.aop.aspect.DataScopeAspect;
import io.github.garlara.guavatool.spring.aop.aspect.LogAspect;

import org.aspectj.lang.JoinPoint;

public interface AopHandler {
    /**
     * Takes both the exception and the result, so one callback sees either outcome of the call.
     */
    void handleLog(LogAspect logAspect, JoinPoint joinPoint, Log logAnno, Exception e, Object jsonResult);

    void handleDataScope(DataScopeAspect dataScopeAspect, JoinPoint joinPoint, DataScope dataScope);

}
