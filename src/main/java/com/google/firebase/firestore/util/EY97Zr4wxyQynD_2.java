package com.google.firebase.firestore.util;

public final class EY97Zr4wxyQynD_2 {}
