package com.prirevik.fd.bean

/** Content of a breathing placeholder row of the goods detail; it holds nothing. */
class BreathProductBean
