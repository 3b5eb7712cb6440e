// Stand-in for the account SDK's statistics hook handed to AccountAgentInterface.init.
package com.heytap.service.accountsdk;

public interface IStatistics {
}
