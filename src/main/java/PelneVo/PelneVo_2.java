/*
 * Builds a Swing window that shows suggested JVM launch flags based on the machine it runs on. The
 * constructor lays out one panel, works out heap and GC-thread flags from the current runtime, and
 * joins them with fixed flags into a text pane.
 */
package PelneVo;

import java.awt.CardLayout;
import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class PelneVo_2
{

	private JFrame frame;
	private JTextPane tpArg;
	/**
	 * The segments are joined in index order, so each one except the last carries its own trailing
	 * space.
	 */
	private String argSeg0 = "";
	private String argSeg1 = "-XX:+UseG1GC ";
	private String argSeg2 = "-XX:+DisableExplicitGC ";
	private String argSeg3 = "-XX:MaxGCPauseMillis=10 ";
	private String argSeg4 = "-XX:SoftRefLRUPolicyMSPerMB=10000 ";
	//may vanish if fewer than 2 GC threads (cpu cores - 1)
	private String argSeg5 = "";
	//may vanish if -Xmx <= 512M
	private String argSeg6 = "";
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args)
	{	
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					PelneVo_2 window = new PelneVo_2();
					window.frame.setVisible(true);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public PelneVo_2()
	{
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize()
	{
		frame = new JFrame();
		frame.setBounds(100, 100, 520, 350);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(new CardLayout(0, 0));
		frame.setTitle("Java Argument Generator");
		
		JPanel panel = new JPanel();
		frame.getContentPane().add(panel, "name_19806822866850");
		panel.setLayout(null);
		
		JLabel lblResultJavaArgument = new JLabel("Result Java Argument:");
		lblResultJavaArgument.setBounds(10, 11, 484, 14);
		panel.add(lblResultJavaArgument);
		
		tpArg = new JTextPane();
		// Example: with 8 processors gcThreads is 7, giving -XX:ParallelGCThreads=7; with 2
		// processors it is 1 and the flag is dropped.
		int gcThreads=Runtime.getRuntime().availableProcessors()-1;
		argSeg5="-XX:ParallelGCThreads="+gcThreads+" ";
		if(gcThreads<2)argSeg5="";
		// maxMemory is in bytes, so 2,000,000,000 bytes gives -Xmx2000M.
		int maxHeap=(int)(Runtime.getRuntime().maxMemory()/1000000);
		argSeg0="-Xmx"+maxHeap+"M ";
		argSeg6="-Xmn128M";
		// Both heap flags are cleared together, so -Xmn128M never appears without -Xmx.
		if(maxHeap<=512)
		{
			argSeg0="";
			argSeg6="";
		}
		tpArg.setText(argSeg0+argSeg1+argSeg2+argSeg3+argSeg4+argSeg5+argSeg6);
		tpArg.setBounds(10, 36, 484, 265);
		panel.add(tpArg);
	}
}
