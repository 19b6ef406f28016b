// Stand-in for the hosting platform's account set-up, which gives each account and user of the
// web hosting its plan: here one command that writes the plan file <DBPath>/<account>.<userid>.pdb
// that PlanInfo.populate reads (a PlanInfo written by DatabaseWriter): affiliate HPC, the language,
// the base folder, PSP enabled, and a service provider for each folder of <base>/psp/ that holds a
// config. DBPath is the system property the CGI programs read (Paths, default /mypage/DBMFiles).
//
//   java -DDBPath=<folder> hostingplatform.AccountSetup <account> <userid> <language> <base folder>
package hostingplatform;

import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.PlanInfoRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class AccountSetup {

	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.err.println("usage: java -DDBPath=<folder> hostingplatform.AccountSetup <account> <userid> <language> <base folder>");
			System.exit(2);
		}
		File db = new File(Paths.getInstance().getDBPath()).getAbsoluteFile();
		File base = new File(args[3]).getAbsoluteFile();
		// the programs' string library of the language (com.ibm.chs.db.common.util.<language>HPCStringLibrary)
		Class.forName("com.ibm.chs.db.common.util." + args[2] + "HPCStringLibrary").newInstance();
		new PlanInfoRegistrar();
		new DbSUPlanInfoRegistrar();
		PlanInfo plan = new PlanInfo();
		plan.setAffiliate("HPC");
		plan.setLanguage(args[2]);
		plan.setAccount(args[0]);
		plan.setUserId(args[1]);
		plan.setBaseDir(base + "/");
		plan.setDatabaseDirectory(db.toString());
		plan.enablePSP();
		StringBuffer names = new StringBuffer();
		String[] providers = new File(base, "psp").list();
		if (providers != null) {
			Arrays.sort(providers);
			for (String provider : providers)
				if (new File(base, "psp/" + provider + "/config").isFile()) {
					plan.addServiceProvider(provider);
					names.append(" ").append(provider);
				}
		}
		plan.register();
		db.mkdirs();
		File file = new File(db, args[0] + "." + args[1] + ".pdb");
		FileOutputStream out = new FileOutputStream(file);
		out.write(new DatabaseWriter().write(plan).toByteArray());
		out.close();
		System.out.println(file + ", service providers:" + names);
	}
}
