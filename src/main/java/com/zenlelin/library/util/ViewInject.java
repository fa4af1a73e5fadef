package com.zenlelin.library.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过注解view在Activity中的id与xml中的id绑定
 * 此类为注解接口，用于field注解
 * */
@Retention(RetentionPolicy.RUNTIME)//注解会在class中存在，运行时可通过反射获得
@Target(ElementType.FIELD)//注解的使用目标为field
public @interface ViewInject {
    /**
     * xml中view的id
     */
    int id();
}
