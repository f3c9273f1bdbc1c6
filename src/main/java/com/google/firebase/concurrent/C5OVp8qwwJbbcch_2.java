package com.google.firebase.concurrent;

public final class C5OVp8qwwJbbcch_2 {}
