/*
 * Imports one certificate from a server's SSL chain into a key ring stored in a generated class
 * file. init loads the current rings from the named container class. It then connects to the host
 * with a new SSLRing as context, so handleCertificateChain captures the chain into static state.
 * Each certificate is printed with fingerPrint, and the user picks one and a target ring unless a
 * password was given. add places it in the ring, the rings are exported, and writeContainer packs
 * the bytes into a class file under path.
 */
package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Log;
import com.ibm.sslite.SSLCert;
import com.ibm.sslite.SSLContext;
import com.ibm.sslite.SSLSocket;
import com.ibm.sslite.SSLightKeyRing;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Vector;

/**
 * This is a utility class to import certificates of the server to the key ring.
 */
public class SSLRing extends SSLContext
{
	static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
	/**
	 * State is static, so one import runs per JVM; once init has written the container,
	 * init_key is false and later calls return at once.
	 */
	private static boolean init_key = true;
	private static boolean changed = false;
	private static String passwd = "", path = "";
	private static SSLCert chain[];
	private static String pass;
	private static Vector keyRings[] = new Vector[3];
	private static final BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));

	public SSLRing(){}
	/**
	 * container is a class name instantiated as SSLightKeyRing, and host is "name" or "name:port".
	 * A non-empty password skips every prompt and is also the key ring password. pa is put
	 * directly before the file name, so it needs its trailing separator.
	 */
	public static void init(String container, String host, String password, String pa){
		if( !init_key ){
			return;
		}
		passwd = password;
		path = pa;
		String raw;
		SSLContext ctx;
		try {
			ctx = new SSLContext();
			try{
				SSLightKeyRing keyRing = (SSLightKeyRing) Class.forName(container).newInstance();
				raw = keyRing.getKeyRingData();
				// The rings are first opened with no password; only if that fails is one obtained,
				// and it is kept in pass because the export below must use it.
				if (!ctx.importKeyRings(raw,null)){
			    	if (!ctx.importKeyRings(raw, pass=getPasswd(container))) {
			    		Log.error("SSLRing: cannot open key ring "+container);
			    		return;
			    	}
			    }
			}catch(Exception e){
				// If the container class cannot be loaded or instantiated, init goes on with empty
				// rings and falls back to the given password for the export.
				if (pass == null)
					pass = password;
			}
			// Rings 0 to 2 are copied out; a missing ring becomes an empty Vector so add and
			// setKeyRing get a non-null list.
			for (int t=0; t < 3; t++){
			    keyRings[t] = ctx.getKeyRing(t);
			    if (keyRings[t] == null)
			        keyRings[t] = new Vector();
			}
			int colon;
			int port=443;
			// For example "server:8443" gives port 8443 and host "server"; without a colon the
			// port stays 443, and a non-numeric port logs an error and returns.
			if ((colon=host.indexOf(':')) != -1) {
				try {
				    port = Integer.parseInt(host.substring(colon+1));
				    host = host.substring(0, colon);
				} catch (Exception e) {
			    	Log.error("SSLRing: wrong address format");
					return;
				}
			}
			Log.debug("Connecting to "+host+":"+port);
			try{
			    // The socket is used only for its handshake: its exceptions are ignored, and
			    // whether chain was filled is the only success check below.
			    new SSLSocket(host, port, new SSLRing(), false);
			}catch(Exception e){}
			if (chain == null) {
				Log.debug("SSLRing: cannot establish a SSL connection to server");
		    	return;
			}
			Log.debug("\n-------------------------- Server Certificate Chain --------------------------\n");
			for (int p=0; p < chain.length; p++) {
			    Log.debug((p==0? "Site" : "CA")+" Certificate - Number "+p+"\n");
			    fingerPrint(chain[p]);
			}
			System.out.println("------------------------------------------------------------------------------\n");
			// When a password was given no prompt runs, so pos and num stay 0 and certificate 0,
			// the site certificate in the listing, goes into ring 0.
			int pos=0;
			int num=0;
			if(passwd.equals("")){
				while (true) {
					Log.debug("Enter the number of the certificate to be added to "+container+".class (q to quit): ");
					BufferedReader din = stdin;
					// Only the first character counts: '3' gives 51 - 48 = 3, so only indices 0 to
					// 9 can be picked. An empty line or end of input throws, which the outer catch
					// logs before returning.
					pos = (din.readLine()).charAt(0);
			        if (pos =='q') System.exit(1);
			        pos -= '0';
			        if (pos >= 0 && pos < chain.length) break;
			        Log.error("Invalid input");
				}
				while (true) {
					Log.debug("Accept Certificate "+pos+" as signer[0] or site[1] certificate (q to quit): ");
					System.out.flush();
					BufferedReader dis = stdin;
					num = (dis.readLine()).charAt(0);
				    if (num =='q') System.exit(1);
					num -= '0';
			        if (num == 0 || num == 1) break;
				    Log.error("Invalid input");
				}
			}
		    Log.debug("Adding the "+(num==1? "Site" : "CA")+" Certificate - "+pos+" to "+container+".class");
		    // A duplicate is not added, but the rings are still exported and the container
		    // rewritten.
		    add(keyRings[num], chain[pos]);
			for (int n=0; n < 3; n++)
                ctx.setKeyRing(n, keyRings[n]);
			Log.debug("pass="+(pass == null ? "null" : "********"));
		    byte data[] = ctx.exportKeyRings(pass);
			if (!writeContainer(container, data, data.length))
				return;
			// Reached only when the container was written; later calls then do nothing.
			init_key = false;
			Log.debug("Done.");
		} catch (Exception e) {
			e.printStackTrace();
			Log.error("SSLRing: Something failed: "+e);
			return;
		}
	}
	/**
	 * Stores the chain in the static field that init checks after the SSLSocket constructor
	 * returns; init depends on this being called during that connection.
	 */
	protected boolean handleCertificateChain(final SSLCert newChain[]){
		chain = newChain;
    	Log.debug("chain="+chain);
		return false;
	}
	/**
 	 * get the password for key ring
 	 */
	private static String getPasswd(String container) {
		try{
			String pw="";
			// A preset password is trimmed; a typed one is used as read. An empty result, end of
			// input or any exception gives null.
			if (passwd.equals("")){
				Log.debug("Password for "+container+".class: ");
			    BufferedReader keyboard = stdin;
			    pw= keyboard.readLine();
			}else{
				pw=passwd.trim();
			}
            if (pw.length() > 0)
            	return pw;
		}catch (Exception ex) {}
		return null;
	}
	private static int putByte(byte hex[], int b, int i) {
        hex[i++] = (byte) b;
    	return i;
    }
	/**
	 * Writes the low 16 bits high byte first, e.g. 0x1234 becomes 0x12, 0x34; each put helper
	 * returns the next free index so calls can be nested.
	 */
	private static int putShort(byte hex[], int s, int i) {
		for (int x=8; x>=0; x-=8)
            hex[i++] = (byte)(s >> x);
    	return i;
    }
	private static int putLong(byte hex[], long l, int i) {
        for (int x = 56; x >= 0; x -= 8)
            hex[i++] = (byte)(l >> x);
        return i;
    }
    /**
     * Writes only the low cnt bytes, most significant first: cnt 2 and 0x1234 give 0x12, 0x34.
     */
    private static int putLong(byte hex[], long l, int cnt, int i) {
        for (int x = cnt*8 -8; x >= 0; x -= 8)
            hex[i++] = (byte)(l >> x);
        return i;
    }
    private static int putString(byte hex[], String s, int i) {
        int l = s.length();
        // This getBytes overload keeps only the low 8 bits of each char, which is why
        // writeContainer accepts only ASCII names.
        s.getBytes(0, l, hex, i);
    	return i+l;
    }
	/**
 	 * Write the exported key ring data into the container class file; false if it is not written.
 	 */
	private static boolean writeContainer(String picname, byte data[], int datal) {
    	byte hex[] = new byte[40960];
    	int p,i,j,k,oc,start;

        k = 0;
        oc = 0;
        // Nested calls run innermost first, so the last constant listed is written at offset 0;
        // nine 8-byte writes leave p at 72.
        p = putLong(hex, 4251679536773158401L,
                 putLong(hex, 7435253269412802151L,
                  putLong(hex, 7665538200540832110L,
                   putLong(hex, 5630599384017228L,
                    putLong(hex, 864705422274854938L,
                     putLong(hex, 288238111387942920L,
                      putLong(hex, 504428477099346432L,
                       putLong(hex, 7608620649218062L,
                        putLong(hex, -3819410108756852691L, 0)))))))));
        // two bytes are reserved here for the length of the encoded data
        start = p;
        p += 2;
        // the data is packed 7 bits per byte; a zero is written as 0xC0 0x80
        for (i = 0; i < datal || oc >= 7; i++)
        {
            // After the shift k holds at most 14 unread bits, since oc was below 7, so int
            // overflow only drops bits already emitted. Example: the single byte 0x41 emits 0x20
            // here, then 0x40 after the loop from its last bit, for an encoded length of 2.
            k = k << 8 | data[i] & 0xff;
            oc += 8;
            while (oc >= 7)
            {
                oc -= 7;
                j = k >>> oc & 0x7f;
                if (j == 0){
                	p = putShort(hex, 0xc080, p);
                }else{
                	p = putByte(hex, j, p);
                }
            }
        }

        // Leftover bits are padded with zeros on the right to fill a last 7-bit group.
        if (oc > 0){
            j = k << 7 - oc & 0x7f;
            if (j == 0){
            	p = putShort(hex, 0xc080, p);
            }else{
            	p = putByte(hex, j, p);
            }
        }

        // The length excludes the two reserved bytes, must fit in 15 bits, and is then written
        // into those bytes at start.
        i = (p - start) - 2;
        if (i > 32767)
        {
            Log.error("SSLRing: Container size too big: "+i+" >= 0x7FFF");
            return false;
        }
        putShort(hex, i, start);
        p = putLong(hex, 474215628289L, 5,
        		putLong(hex, 7598766645297167465L,
        		putLong(hex, 72066649497037166L, p)));

        String name = picname;
        for (i = name.length(); --i >= 0;){
        	char c = name.charAt(i);
        	// Scanning from the end, letters and '_' pass anywhere, while digits and '.' pass only
        	// when not first and not right after a '.'. So "a.b1" passes, but ".a", "a..b" and
        	// "9a" are rejected.
        	if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || (c >= '0' && c <= '9' || c == '.') && i > 0 && name.charAt(i-1) != '.')
                continue;
            System.err.println("SSLRing: Illegal container name.\n        Must comply with Java naming rules and may only consist of ASCII characters");
            return false;
        }

        name = name.replace('.','/');
        System.out.println("s="+name);
        String tmp;
        // tmp is the simple name after the last '/', used for the source file entry and the output
        // file name.
        if ((i = name.lastIndexOf('/')) >= 0){
        	tmp=name.substring(i+1);
        }else{
        	tmp = name;
        }
        i = name.length();
        p = putShort(hex, i, p);
        p = putString(hex, name, p);
        p = putByte(hex, 1, p);
        // The innermost call writes the length of tmp plus 5, the length of ".java", then that
        // file name, before the fixed bytes.
        p = putLong(hex, 25857L, 2,
        		putLong(hex, 8031451281711589740L,
        		putLong(hex, 7092155057814112851L,
        		putLong(hex, 7161124000753674593L,
        		putLong(hex, 7955392142255213679L,
        		putLong(hex, 7020662322078446185L,
        		putLong(hex, 1318545757743165292L,
        		putLong(hex, 8238316693720727808L,
        		putLong(hex, 7597121009072562789L,
        		putLong(hex, 7597412536614391628L,
        		putLong(hex, 2891133133090932L,
        		putLong(hex, 7959081417901958401L,
        		putLong(hex, 3733320570729569L,
        		putLong(hex, 72062281716098305L,
        		putString(hex, tmp+".java", putShort(hex, tmp.length()+5, p))))))))))))))));

        String fileName = path+tmp+".class";
        tmp = "com.ibm.sslite.SSLightKeyRing";
        i = tmp.length();
        p = putShort(hex, i, p);
        // The length written above is followed by the slash form of the SSLightKeyRing name, then
        // the fixed trailing bytes.
        p = putLong(hex, 131087L, 3,
        		putLong(hex, 72058693918654464L,
        		putLong(hex, 216174981170595072L,
        		putLong(hex, 15393213120512L,
        		putLong(hex, -5692549928979524864L,
        		putLong(hex, 6674407686150L,
        		putLong(hex, 41781458632704L,
        		putLong(hex, 864702123588194304L,
        		putLong(hex, 72057594054707200L,
        		putLong(hex, 72078484758857216L,
        		putLong(hex, 3077928894775427072L,
        		putLong(hex, 281479271677957L,
        		putLong(hex, 281543696187421L,
        		putLong(hex, 2251804109504522L,
        		putLong(hex, 25769869312L,
        		putLong(hex, 481885160128708627L,
        		putLong(hex, 281474977018368L,
        		putLong(hex, 4503599629205505L,
        		putLong(hex, 281578056515585L,
        		putLong(hex, 7318435293822979L,
        		putLong(hex, 281487861678089L,
        		putLong(hex, 8385984122874626052L,
        		putLong(hex, 7311966082790016097L,
        		putLong(hex, 7666643290552273771L,
        		putLong(hex, 3417213344072814434L,
        		putLong(hex, 6989868167159969377L,
        		putLong(hex, 8742165749579407732L,
        		putLong(hex, 72073431284468581L,
        		putString(hex, tmp.replace('.', '/'), p)))))))))))))))))))))))))))));
        System.out.println("number of bytes "+p);
	    try{
	    	System.out.println("s1="+fileName);
	   		// Only the first p bytes of the buffer are written; if the file cannot be created or
	   		// written, false is returned and init leaves init_key set.
	   		FileOutputStream fileoutputstream = new FileOutputStream(fileName);
	        fileoutputstream.write(hex, 0, p);
	        fileoutputstream.close();
	    }catch(Exception e){
	    	Log.error("SSLRing: Cannot write container: "+fileName);
	    	return false;
	    }
	    return true;
	}
	/**
 	 * Add a certificate to a specified key ring.
 	 *
 	 * @param v is the vector keyring which holds the certificates
 	 * @param cert is the SSLCert to be added to the key ring
 	 */
	private static boolean add(Vector v, SSLCert cert)
	{
	    // Duplicates are found by a linear equals scan; false means the ring is unchanged.
	    for (int i=0; i < v.size(); i++)
	        if (((SSLCert) v.elementAt(i)).equals(cert))
	            return false;

	    v.addElement(cert);
	    return true;
	}
	/**
 	 * Print a certificate to standard output.
 	 *
 	 * @param cert is a SSLCert
 	 * @return true if the certificate verifies
 	 */
    private static boolean fingerPrint(final SSLCert cert)
    {
		boolean rc=false;
        try {
            StringBuffer sb = new StringBuffer(100);

            sb.append("        Key : "+cert.getKeyInfo()+" bits\n");
			int certattr[] = { 3, 7, 11, 10, 6 };

			// name type 1 is the subject, 0 the issuer
			for (int type : new int[] { 1, 0 }) {
				sb.append((type == 1) ? "     Subject: " : "      Issuer: ");
            	boolean comma = false;

				// Attribute codes are queried in array order; missing components are skipped and
				// the rest joined with ", " on one line.
				for (int i = 0; i < certattr.length; i++) {
				    String name = cert.getNameComponent(type, certattr[i]);
				    if (name == null) continue;
				    if (comma) sb.append(", ");
				    comma = true;
				    sb.append(name);
				}

				sb.append("\n");
            }

            Date[] dates = cert.getValidity();
            if (dates != null) {
				sb.append("  Valid from: "+dates[0]+"\n");
		    	sb.append("    Valid to: "+dates[1]+"\n");
			}

            sb.append("Finger print: ");
            byte[] fp = cert.fingerprint();
            String hexStr = "0123456789ABCDEF";
            for (int i = 0; i < fp.length; i++) {
                if (i > 0) sb.append(':');
                // The mask drops sign extension: byte 0xAB is -85, -85 >> 4 is -6, and -6 & 15 is
                // 10, giving 'A'.
                sb.append(hexStr.charAt((fp[i] >> 4) & 15));
                sb.append(hexStr.charAt(fp[i] & 15));
            }

            sb.append("\n");

	        // rc becomes true only when verify returns 0; any exception while reading the
	        // certificate leaves it false.
	        if (cert.verify(null) != 0)
				sb.append("    WARNUNG : Certificate not valid\n");
	        else
				rc=true;

			System.out.println(sb);
		}catch (Exception e) {
			Log.debug("ERROR: bad certificate.");
        }
		return rc;
    }
	/**
 	 * main() to test the key ring import. The arguments container, host:port, password and path
 	 * replace the built-in ones, in that order.
 	 */
	public static void main(String[] args) {
		String[] a = {"KeyRing","certhost.example:443","KEYRING_PASSWORD","c:\\temp\\"};
		// Given arguments overwrite the defaults from the front and extras are ignored; since the
		// default password is non-empty, a run without arguments never prompts.
		System.arraycopy(args, 0, a, 0, Math.min(args.length, a.length));
		new SSLRing();
		SSLRing.init(a[0], a[1], a[2], a[3]);
	}

}
