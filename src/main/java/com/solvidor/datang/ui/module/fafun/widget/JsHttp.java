/*
 * Wraps HttpURLConnection into a stateful HTTP client whose fields carry request headers, form
 * fields, file parts, cookies, and the last response's headers and status from one call to the
 * next. A call such as get or post first builds a connection through newConn, which copies the
 * current request headers onto it, then writes any body, and finally hands it to request. request
 * connects, records headers and status, and returns the raw body bytes, taken from the error
 * stream when the normal stream fails. The string-returning methods decode those bytes as GBK or
 * UTF-8 depending on charset, so setServerCharset must run before them. Cookies go round the loop
 * through saveCookies after a response and resetCookies before the next newConn.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

class JsHttp {
	 /**
	  * Header names map to one value each. The constructor seeds browser-like defaults, and
	  * newConn copies whatever is here at the moment the connection is built, so later changes
	  * affect only later connections.
	  */
	 public Map<String,String> requestHeaders = new HashMap<String,String> ();
	 /**
	  * Each field name keeps every value added for it, in insertion order. Both the urlencoded and
	  * the multipart body write one pair or part per value.
	  */
	 public Map<String,List<Object>> postDatas = new HashMap<String,List<Object>> ();//post数据
     /**
      * Starts empty and is replaced by the connection's header map on each request. Each header
      * name maps to all of its values.
      */
     public Map<String,List<String>> reponseHeaders = new HashMap<String,List<String>> ();
     /**
      * Per part name, a list of file entries, each either [path, content type] or [path, content
      * type, offset, length]. setFile builds them and encodeMultipartFormdata reads them.
      */
     public Map<String,List<List<String>>> files = new HashMap<String,List<List<String>>> ();
     /**
      * Cookie name to value. Only resetCookies turns this map into the Cookie request header.
      */
     public Map<String,String> cookies = new HashMap<String,String> ();

     public Context mContext;
     JsHttp(Context context){
		 this.mContext=context;
	     // These defaults imitate a desktop browser. post with type 2 overrides Content-Type on
	     // the connection, and clearHeaders drops all of them.
	     setHeader("Content-Type","application/x-www-form-urlencoded");
	     setHeader("Connection","Keep-Alive");
		 setHeader("Accept","*/*");
		 setHeader("Accept-Encoding","gzip, deflate");
	     setHeader("Accept-Language","zh-CN,zh;q=0.9");
	     setHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36");
     }
    
    /**
     * Every string-returning request and the post body encoding call toLowerCase on this, so it
     * must be set first. A value starting with gb, in any case, selects GBK; anything else selects
     * UTF-8. Example: GB2312 becomes gb2312, indexOf gives 0, so GBK is used.
     */
    public String charset;//gbk or utf-8
    
    /**
     * Holds 200 until a request records the real code, including the codes that the error path
     * records.
     */
    public int statusCode=200;

    /**
     * newConn reads this when it builds a connection. false means 3xx responses are returned as
     * they are rather than followed.
     */
    public boolean redirects=false;
    
    /**
     * Copies the whole stream into memory in 1024-byte chunks, ungzipping first when asked, and
     * closes both streams. The bytes are returned undecoded.
     */
    public byte[] streamToString(InputStream inStream, boolean gzip) throws IOException{
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
     	if(gzip){
    		inStream = new GZIPInputStream(inStream);
    	}
        byte[] buffer = new byte[1024];
        int len = 0;
        while((len = inStream.read(buffer)) != -1){
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }
    
    public void setHeader(String key,String val){
        requestHeaders.put(key, val);
    }
    
    public String getHeader(String key){
    	return requestHeaders.get(key);
     }

    public void clearHeaders(){
        // Also removes the constructor defaults, so Content-Type and the other defaults must be
        // set again if they are needed.
        if(requestHeaders.size()>0)requestHeaders.clear();
    }
    
    /**
     * Serializes all response headers as JSON, each name mapping to its list of values. Returns {}
     * only when the map is null.
     */
    public String getResponseHeaders(){
    	String reponseHeadersString="";
    	if(reponseHeaders!=null){
    		Gson gson=new Gson();
    		reponseHeadersString=gson.toJson(reponseHeaders);
    	}else{
    		reponseHeadersString="{}";
    	}
    	return reponseHeadersString;
    }

    /**
     * Adds one file entry under name. Offset and length are stored only when both are non-empty;
     * otherwise the entry has just two items. Calling again with the same name appends, so one
     * part name can carry several files.
     */
    public void setFile(final String name,final String path,final String content_type,final String offset,final String length){
 	    List<List<String>> fileList=new ArrayList<List<String>>();
 	    List<String> file=new ArrayList<String>();
 	    file.add(path);
 	    file.add(content_type);
 	    if(!TextUtils.isEmpty(offset) && !TextUtils.isEmpty(length)){
 	        file.add(offset);
 	        file.add(length);
 	    }
 	    
 	    fileList.add(file);
 	    if(files.get(name)!=null){
 	    	files.get(name).addAll(fileList);
 	    }else{
 	    	files.put(name, fileList);
 	    }
 	    
     }
    
    public void clearFiles(){
 	   files.clear();
    }
    /**
     * Downloads url with GET and stores the bytes at path through Crypt.saveFile. Returns the byte
     * count, or 0 when no body was read or saving failed; an empty body also gives 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int getRemoteFile(String url,String path){
    	byte[] data=getData(url);
    	if(data==null) return 0;
		try {
			Crypt.saveFile(mContext, path, data);
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
    	return data.length;
    }
 
    /**
     * Joins all values of a response header with ;, adding the separator only when the text so far
     * does not already end with one. Example: [a=1, b=2;] gives a=1, then a=1;b=2;. A missing
     * header gives an empty string.
     */
    public String getResponseHeader(String key){
     	String val="";
     	List<String> listString=reponseHeaders.get(key);
     	if(listString!=null){
 	    	for(String ss:listString){
 	           	if(val.length()>0 && !val.endsWith(";")) val=val+";";
 	           	val+=ss;
 	    	} 
     	}
     	return val;
    }
    
    /**
     * Appends val to the list for key, creating the list on first use. Duplicate values are kept.
     */
    public void addPostData(String key,Object val){
    	if(!postDatas.containsKey(key)){
    	   List<Object> list=new ArrayList<Object>();
    	   list.add(val);
    	   postDatas.put(key, list);
    	}else{
    	   List<Object> list=postDatas.get(key);
    	   list.add(val);
    	}
    }

    public void setCookie(String key, String val){
    	 cookies.put(key, val);
    }
    
    public String getCookie(String key){
    	return cookies.get(key);
    }
    /**
     * Returns the cookie map as a JSON object string.
     */
    public String getCookies(){
    	Gson gson=new Gson();
		return gson.toJson(cookies);
    }
    public void clearCookies(){
    	cookies.clear();
    }
    /**
     * Joins the cookie map into name=value pairs separated by ; and stores the result as the
     * Cookie request header. It only affects connections that newConn builds afterwards, and an
     * empty map sets an empty Cookie header.
     */
    public void resetCookies() throws Exception{
    	try{
			String cookies="";
			for (Map.Entry m : this.cookies.entrySet()) {
			   if(cookies.length()>0) cookies+=";";
			   cookies+=(String)m.getKey()+"="+(String)m.getValue();
			}
	    	setHeader("Cookie", cookies); 
    	}catch(Exception e){
    		e.printStackTrace();
    	}
       }
    /**
     * Parses the joined Set-Cookie text of the last response. It splits on ; and, for each piece
     * with at least one =, stores the text before the first = as the name and the text up to the
     * second = as the value. Example: sid=abc; Path=/ stores sid as abc and " Path" as /, keeping
     * the leading space. With no Set-Cookie header the text is empty and nothing is stored.
     */
    public void saveCookies() throws Exception{
    	try{
			String[] cook= getResponseHeader("Set-Cookie").split(";");
			for (int i=0; i<cook.length;i++){
			   String[]ab=cook[i].split("=");
			   if(ab.length>=2) this.setCookie(ab[0],ab[1]);
			}
    	}catch(Exception e){
			e.printStackTrace();
    	}
    }
    public void clearPostData(){
    	postDatas.clear();
    }
    
    public boolean isRedirects(){
        return redirects;
    }

    public void setRedirects(boolean bRedirects){
        redirects=bRedirects;
    }
 
    public boolean getRedirects(){
         return redirects;
    }
 

   /**
    * initHead 
    * @param urlConn :url相关的链接实体
    */
   public void initHeaders(HttpURLConnection urlConn){
     	// Uses addRequestProperty, so a header already on the connection gets an extra value
     	// rather than being replaced.
     	for (String key : requestHeaders.keySet()) {
           	urlConn.addRequestProperty(key, requestHeaders.get(key));
        } 	
   }

   /**
    * newConn: http request initiator
    * @param sUrl :请求的地址
    * @param method :请求的方式
    */
   public HttpURLConnection newConn(String sUrl, String method){
	    // Stays null if the URL cannot be parsed or opened, because the exception is caught and
	    // logged. Callers pass the result straight on to request.
	    HttpURLConnection urlConn=null;
	    try{
			try{
		        URL url = new URL(sUrl);
		        urlConn = (HttpURLConnection)url.openConnection();
		        // Default connect and read timeouts are 5 seconds; post and put raise them to 180
		        // seconds afterwards.
		        urlConn.setConnectTimeout(5000);
		        urlConn.setReadTimeout(5000);
		        //设置是否使用缓存  默认是true
		        urlConn.setUseCaches(true);

		        // The comparison is case-sensitive, so only uppercase POST enables output and
		        // disables caching. put enables output itself.
		        if(method.equals("POST")){
					//设置允许输出
			        urlConn.setDoOutput(true);
			        //设置此HttpURLConnection允许输入
			        urlConn.setDoInput(true);
			        //POST不允许使用缓存
			        urlConn.setUseCaches(false);
		        }

 		        // Method and redirect setting come first and headers are copied last, so the
 		        // connection reflects requestHeaders at this moment.
 		        urlConn.setRequestMethod(method);
 		        //设置此 HttpURLConnection 实例是否应该自动执行 HTTP 重定向
 		        urlConn.setInstanceFollowRedirects(redirects);
 		        //http头赋值
		        initHeaders(urlConn);        
			}catch(Exception e){
				e.printStackTrace();
			}
	    }catch(Throwable e){
	    }
	    return urlConn;
  }

    
  /**
   * @desc: Sends the request on the given connection; on failure the error stream is read instead
   * @param urlConn：The previous connection
   * @return：The response body, or null if it could not be read
   */	
   public byte[] request(HttpURLConnection urlConn,String params){
        // Stays null only when neither the normal stream nor the error stream can be read.
        byte[] responseData = null;
	    try{
	    	try{
		        // Connecting here also sends any body already written by post or put. Headers and
		        // status are recorded before the body is read.
		        urlConn.connect();
		        reponseHeaders=urlConn.getHeaderFields();
		        setStatusCode(urlConn.getResponseCode());
		        InputStream is=urlConn.getInputStream(); 
		        boolean gzip=false;
		        if(reponseHeaders.get("Content-Encoding")!=null){
		        	// List.contains looks for a header value exactly equal to gzip.
		        	gzip= reponseHeaders.get("Content-Encoding").contains("gzip");
		        }
		        responseData=streamToString(is,gzip);
		        
	    	}catch(Exception e){
	    		// getInputStream throws for error statuses, so this path re-reads headers and
	    		// status and takes the body from the error stream instead.
	    		Log.v("http", "erro request:"+urlConn.getURL());
	    		reponseHeaders=urlConn.getHeaderFields();
	    		setStatusCode(urlConn.getResponseCode());
	    		InputStream is;
	    		boolean gzip=false;
		        if(reponseHeaders.get("Content-Encoding")!=null){
		        	gzip = reponseHeaders.get("Content-Encoding").contains("gzip");
		        }
				is=urlConn.getErrorStream();
		        responseData=streamToString(is,gzip);
				
	    		e.printStackTrace();
	    	}
	    }catch(Throwable e){
	    	//读取错误响应失败时忽略
	    }finally{
		    // Disconnect runs on every outcome, so the connection cannot be reused after this
		    // call.
		    urlConn.disconnect(); 
	    }
	    return responseData;
   }
   
   public byte[] request(HttpURLConnection urlConn){
	   return request(urlConn,new String());
   }
   
   
   
   /**
    * GET that returns raw bytes without charset decoding, so it works even when charset is not
    * set.
    */
   public byte[] getData(String sUrl){
       HttpURLConnection urlConn=newConn(sUrl,"GET");
       return request(urlConn);
   }
   
   
    /**
     * @desc：The GET method to request the server data
     * @param sUrl
     * @return String
     */
    public String get(String sUrl) throws UnsupportedEncodingException{
        HttpURLConnection urlConn=newConn(sUrl,"GET"); 
        byte[] resultData=request(urlConn);
        // Returns an empty string when no body could be read at all.
        return resultData==null?"":(charset.toLowerCase().indexOf("gb")==0?new String(resultData, "gbk"):new String(resultData, "utf-8"));
     }
    
    
    /**
     * Same flow as get, using the OPTIONS method.
     */
    public String option(String sUrl) throws UnsupportedEncodingException{
        HttpURLConnection urlConn=newConn(sUrl,"OPTIONS"); 
        byte[] resultData=request(urlConn);
        return resultData==null?"":(charset.toLowerCase().indexOf("gb")==0?new String(resultData, "gbk"):new String(resultData, "utf-8"));
     }
    
    /**
     * Same flow as get, using the DELETE method; no request body is sent.
     */
    public String delete(String sUrl) throws UnsupportedEncodingException{
       HttpURLConnection urlConn=newConn(sUrl,"DELETE");
       byte[] resultData=request(urlConn);
       return resultData==null?"":(charset.toLowerCase().indexOf("gb")==0?new String(resultData, "gbk"):new String(resultData, "utf-8"));
     }
    

     
    /**
     * Writes a multipart/form-data body: one part per field value, then one part per file entry.
     * Each part opens with --boundary and a Content-Disposition line, and the closing delimiter
     * comes last. Field values are converted to GBK when charset starts with gb.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void encodeMultipartFormdata(Map<String,List<List<String>>> files,Map<String,List<Object>> fields,String boundary,OutputStream outputStream)
    throws ClassNotFoundException, IOException{
    	    String CRLF = "\r\n";
    		for(String key : fields.keySet()){
    		   List<Object> values = fields.get(key);
    		   for(Object value : values){
            	   outputStream.write(("--" + boundary + CRLF).getBytes());
            	   outputStream.write((String.format("Content-Disposition: form-data; name=\"%s\"", key) + CRLF).getBytes());
            	   outputStream.write(CRLF.getBytes());
                   if(charset.toLowerCase().indexOf("gb")==0){
     					try {
     						value=Crypt.utf8ToGbk(String.valueOf(value));
     					} catch (UnsupportedEncodingException e) {
     						e.printStackTrace();
     					}
             	   }
             	   
            	   String val=String.valueOf(value);
            	   // Boolean values are written capitalized, so true is sent as True and false as
            	   // False. Other values go through String.valueOf.
            	   if(val.equals("true")){
            		   val="True";
            	   }else if(val.equals("false")){
            		   val="False";
            	   }
            	   outputStream.write((val + CRLF).getBytes());
    		   }
    		}
    		
    		for(String name : files.keySet()){
    			List<List<String>> fileList=files.get(name);
    		    if(fileList.size()==0) break;
    	        for(int i=0;i<fileList.size();i++){
    		    	List<String> file= fileList.get(i);
        		    String filepath = file.get(0);
        		    String content_type = file.get(1);
        		    String offset=null;
        		    String length=null;
        		    // Four-item entries carry offset and length. Two-item entries pass null for
        		    // both to Crypt.readFileByte.
        		    if(file.size()>2){
        		    	offset=file.get(2);
        		    	length=file.get(3);
        		    }
        		    // The filename sent is the text after the last /, or the whole path when there
        		    // is none, since lastIndexOf gives -1 and -1 plus 1 is 0.
        		    String filename=filepath.substring(filepath.lastIndexOf("/")+1);
     		        
            	   outputStream.write(("--" + boundary + CRLF).getBytes());
            	   outputStream.write((String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", name ,filename) + CRLF).getBytes());
            	   outputStream.write((String.format("Content-Type: %s", content_type) + CRLF).getBytes());
            	   outputStream.write(CRLF.getBytes());
            	   
            		try {
            			// If the file cannot be read, its part headers and trailing CRLF are still
            			// written, with empty content between them.
            			outputStream.write(Crypt.readFileByte(mContext, filepath,offset,length));
            		} catch (IOException e) {
            			e.printStackTrace();
            		}
            		outputStream.write(CRLF.getBytes());
    		   }
    		  
    		}
    		// The closing delimiter is written once, after all fields and files.
    		outputStream.write(("--" + boundary + "--" + CRLF).getBytes());
    		outputStream.write(CRLF.getBytes());
    }
    
    /**
     * @desc：The POST method to request the server data
     * @param sUrl
     * @param type
     * @param data
     * @param isPath
     * @return String
     * @throws ClassNotFoundException 
     * @throws IOException
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public String post(String sUrl,int type,String data,boolean isPath)
    throws ClassNotFoundException, IOException{
        // The connection is built with POST, so output is already enabled before any body is
        // written.
        HttpURLConnection urlConn=newConn(sUrl,"POST");
        urlConn.setConnectTimeout(180000);
        urlConn.setReadTimeout(180000);
        //1 x-www-form-urlencoded, 2 multipart/form-data, 3 raw body
        if(type==1){
  
     	   // Type 1 joins every value as key=value with & between pairs, converting values to GBK
     	   // when charset starts with gb. Example: key a with values 1 and 2 gives a=1&a=2. Key
     	   // order follows the HashMap.
     	   OutputStream out =new DataOutputStream(urlConn.getOutputStream() );
 		   StringBuilder tempParams = new StringBuilder();
 		   for(String key : postDatas.keySet()){
 			   List<Object> values = postDatas.get(key);
 			   for(int i=0;i<values.size();i++){
			   	 if(tempParams.length()>0) tempParams.append("&");
				   String value=String.valueOf(values.get(i));
 				   if(charset.toLowerCase().indexOf("gb")==0){
 					   try {
 						   tempParams.append(String.format("%s=%s", key, Crypt.utf8ToGbk(value)));
 					   } catch (UnsupportedEncodingException e) {
 						   e.printStackTrace();
 					   }
 				   }else{
 					   tempParams.append(String.format("%s=%s", key, value)); 
 				   }
 			   
 			   }
 		   }
 		   out.write(tempParams.toString().getBytes());
        } else if(type==2){
     	   //multipart/form-data
     	   String BOUNDARY = "WebKitFormBoundaryaZnlQsfpxVKqDGty";
           // setRequestProperty replaces the form Content-Type that initHeaders added with the
           // multipart type. This boundary must match the one passed to encodeMultipartFormdata.
           urlConn.setRequestProperty("Content-Type", String.format("multipart/form-data; boundary=%s",BOUNDARY));
     	   OutputStream out =new DataOutputStream(urlConn.getOutputStream() );
 		   encodeMultipartFormdata(files,postDatas,BOUNDARY,out);
        } else if(type==3){
     	   //文件内容或字符串作为请求体
     	   OutputStream out =new DataOutputStream(urlConn.getOutputStream());
     	   // When isPath is true, data is a file path and the whole file, read with empty offset
     	   // and length, becomes the body. Otherwise the bytes of data itself are sent.
     	   if(isPath){
  				try {
  					out.write(Crypt.readFileByte(mContext, data,"",""));
  				} catch (IOException e) {
  					e.printStackTrace();
  				}
     	   }else{
     		   out.write(data.getBytes());
     	   }
        }
     	
   		// For any type other than 1 to 3, the POST is sent with no body written.
   		byte[] resultData=request(urlConn);
        return resultData==null?"":(charset.toLowerCase().indexOf("gb")==0?new String(resultData, "gbk"):new String(resultData, "utf-8"));
    }
    
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public String put(String sUrl,String data)
    throws ClassNotFoundException, IOException{
       // newConn only enables output for POST, so it is enabled here before the output stream is
       // requested.
       HttpURLConnection urlConn=newConn(sUrl,"PUT");
       urlConn.setDoOutput(true);
       urlConn.setConnectTimeout(180000);
       urlConn.setReadTimeout(180000);
 	   OutputStream out =new DataOutputStream(urlConn.getOutputStream());
 	   out.write(data.getBytes());
 	   byte[] resultData=request(urlConn);
       return resultData==null?"":(charset.toLowerCase().indexOf("gb")==0?new String(resultData, "gbk"):new String(resultData, "utf-8"));
     }
    
   

    public int getStatusCode() {
    	return statusCode;
    }
    
    public void setStatusCode(int statusCode) {
    	this.statusCode = statusCode;
    }

    public void setServerCharset(String charset) {
 	   this.charset=charset;
    }
    
    /**
     * Sets a value that does not start with gb, which selects UTF-8 decoding.
     */
    public void setServerCharset() {
 	   charset="uft-8";
    }
    
      
    //配置ssl https时用到，使用系统默认的证书校验
	public void initSsl() throws KeyManagementException, NoSuchAlgorithmException {		        
		    // Passing null key and trust managers makes SSLContext use the platform defaults.
		    // Setting the default factory affects every HttpsURLConnection opened later in the
		    // process, not just this instance.
		    SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
	}

	//此内部类信任所有证书
	public class MyTrustManager implements X509TrustManager{

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
		
	}

	//此内部类确认主机名通过验证
	public class MyHostnameVerifier implements HostnameVerifier{

		@Override
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
		
	}

	
	}
