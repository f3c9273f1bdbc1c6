package com.google.common.util.concurrent;

public final class fYuVj7B2_iybvUYk_2 {}
