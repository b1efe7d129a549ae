package com.norravo.myhr.Retrofit.MyProfilePeers;

import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestRespondObject;

/**
 * Reply of fetchMyPairs: the same {"d": {MESSAGE, STATUS, DATA: [profile items]}} shape as the profile reply.
 */
public class MyProfilePeersRequestResponseObject extends MyProfileDetailRequestRespondObject {
}
