package com.melnolio.utils;

public class PTBasicTextInfo {
}
