package com.platform.usercenter.ac.storage.dao;

/**
 * Stand-in for the account SDK's AccountDao (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountDao {
}
