/*
 * Holds a command name together with its Parameters as one request body. Both fields can be
 * replaced after construction through the setters.
 */
package com.solvidor.datang.utils.theta;

public class CommandsRequestBody {

	private String name;
	private Parameters parameters;
	
	public CommandsRequestBody(final String name, final Parameters parameters) {
		this.name = name;
		this.parameters = parameters;
	}

	public String getName () { return name ;	}
	public Parameters getParameters () { return parameters ;	}
	public void setName (String value) { this.name = value ;	}
	public void setParameters (Parameters value) { this.parameters = value ;	}

}
