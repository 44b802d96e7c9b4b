package io.github.garlara.guavatool.spring;

import static org.mockito.ArgumentMatchers.any;

import io.github.garlara.guavatool.spring.aop.AopHandler;
import io.github.garlara.guavatool.spring.aop.annotation.DataScope;
import io.github.garlara.guavatool.spring.aop.annotation.Log;
import io.github.garlara.guavatool.spring.aop.aspect.DataScopeAspect;
import io.github.garlara.guavatool.spring.aop.aspect.LogAspect;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.bean.override.mockito.MockitoBean;

/**
 * Runs the library in a Spring Boot application that scans its package.
 */
@SpringBootTest
class GuavatoolSpringTest {

    @SpringBootApplication
    @Import(Service.class)
    static class App {
    }

    static class Service {
        @Log
        @DataScope(deptAlias = "d")
        public String trim(String s) {
            return s.trim();
        }
    }

    @MockitoBean
    AopHandler aopHandler;

    @Autowired
    Service service;

    @Test
    void aspectsHandEachCallToTheAopHandler() throws Exception {
        DataScope dataScope = Service.class.getMethod("trim", String.class).getAnnotation(DataScope.class);
        Assertions.assertEquals("a", service.trim(" a "));
        Assertions.assertThrows(NullPointerException.class, () -> service.trim(null));
        var order = Mockito.inOrder(aopHandler);
        order.verify(aopHandler).handleDataScope(any(), any(), Mockito.eq(dataScope));
        order.verify(aopHandler).handleLog(any(), any(), any(Log.class), Mockito.isNull(), Mockito.eq("a"));
        order.verify(aopHandler).handleDataScope(any(), any(), Mockito.eq(dataScope));
        order.verify(aopHandler).handleLog(any(), any(), any(Log.class), any(NullPointerException.class), Mockito.isNull());
    }

    @Test
    void aspectsFallBackToSimpleAopHandlerWithoutABean() {
        new LogAspect().doAfterThrowing(null, null, new Exception());
        new DataScopeAspect().doBefore(null, null);
    }
}
