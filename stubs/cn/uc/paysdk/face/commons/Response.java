// Stand-in for the UC pay SDK's answer: its type, and the message the game sets on it.
package cn.uc.paysdk.face.commons;

public class Response {

	private int type;
	private String message;

	public Response(int type){
		this.type = type;
	}

	public int getType(){
		return type;
	}

	public void setMessage(String message){
		this.message = message;
	}
}
