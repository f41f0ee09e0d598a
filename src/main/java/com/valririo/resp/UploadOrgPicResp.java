package com.valririo.resp;

/**
 * A reply that the app reads no further than its envelope.
 */
public class UploadOrgPicResp extends BaseResp {
}
