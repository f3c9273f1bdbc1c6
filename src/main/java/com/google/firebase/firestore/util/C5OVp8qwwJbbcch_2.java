package com.google.firebase.firestore.util;

public final class C5OVp8qwwJbbcch_2 {}
