// Stand-in for HeyTap push (not served on Maven Central): the older-protocol message service, same behaviour.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
