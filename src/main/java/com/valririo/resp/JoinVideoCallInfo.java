package com.valririo.resp;

import java.io.Serializable;

/**
 * Nested part of a reply that the app does not read.
 */
public class JoinVideoCallInfo implements Serializable {
}
