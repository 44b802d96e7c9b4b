/*
 * Reports each call of a Log-annotated method to an AopHandler once it finishes, passing the
 * result on a normal return or the exception on a throw, with the other argument null.
 */
package io.github.garlara.guavatool.spring.aop.aspect;

import io.github.garlara.guavatool.spring.aop.AopHandler;
import io.github.garlara.guavatool.spring.aop.SimpleAopHandler;
import io.github.garlara.guavatool.spring.aop.annotation.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 操作日志切面
 */
@Aspect
@Component
public class LogAspect {
    /**
     * An AopHandler bean, if present, replaces the SimpleAopHandler default.
     */
    @Autowired(required = false)
    private AopHandler aopHandler = SimpleAopHandler.getInstance();

    @AfterReturning(pointcut = "@annotation(logAnno)", returning = "result")
    public void doAfterReturning(JoinPoint joinPoint, Log logAnno, Object result) {
        aopHandler.handleLog(this, joinPoint, logAnno, null, result);
    }

    /**
     * Because the bound type is Exception, this advice does not run for thrown Errors.
     */
    @AfterThrowing(pointcut = "@annotation(logAnno)", throwing = "e")
    public void doAfterThrowing(JoinPoint joinPoint, Log logAnno, Exception e) {
        aopHandler.handleLog(this, joinPoint, logAnno, e, null);
    }
}
