package com.dalmedex.business.di;

// 用来标记 可注入的Activity/Fragment
public interface Injectable {}
