/*
 * Carries a single session id, which stays null until setSessionId is called.
 */
package com.solvidor.datang.utils.theta;

public class Parameters {

	private String sessionId = null;
	
	public String getSessionId () { return sessionId ;	}
	public void setSessionId (String value) { this.sessionId = value ;	}

}
