CREATE TABLE Word (id INTEGER NOT NULL, term TEXT, info TEXT, image TEXT, PRIMARY KEY(id));
CREATE TABLE FlashCard (id INTEGER NOT NULL, question TEXT, ans TEXT, PRIMARY KEY(id));
CREATE TABLE Question (id INTEGER NOT NULL, question TEXT, optA TEXT, optB TEXT, optC TEXT, optD TEXT, answer TEXT, PRIMARY KEY(id));

INSERT INTO Word (id, term, info, image) VALUES (1, 'Delta', 'A landform of sediment deposited where a river enters a sea or lake.', 'yes');
INSERT INTO Word (id, term, info, image) VALUES (2, 'Meander', 'A bend in a river channel, widened by erosion on its outer bank.', 'no');
INSERT INTO Word (id, term, info, image) VALUES (3, 'Weathering', 'The breaking down of rock in place by physical, chemical or biological processes.', 'no');
INSERT INTO Word (id, term, info, image) VALUES (4, 'Watershed', 'The high ground that separates two drainage basins.', 'no');
INSERT INTO Word (id, term, info, image) VALUES (5, 'Plateau', 'A large area of high, fairly flat land.', 'no');
INSERT INTO Word (id, term, info, image) VALUES (6, 'Erosion', 'The wearing away and removal of rock and soil by water, wind or ice.', 'no');

INSERT INTO FlashCard (id, question, ans) VALUES (1, 'What is a drainage basin?', 'The area of land drained by a river and its tributaries.');
INSERT INTO FlashCard (id, question, ans) VALUES (2, 'What is the source of a river?', 'The place where the river begins.');
INSERT INTO FlashCard (id, question, ans) VALUES (3, 'What is a confluence?', 'The point where two rivers meet.');
INSERT INTO FlashCard (id, question, ans) VALUES (4, 'What is relative humidity?', 'The amount of water vapour in the air compared with the most it could hold at that temperature.');
INSERT INTO FlashCard (id, question, ans) VALUES (5, 'What is an isobar?', 'A line on a map joining places of equal air pressure.');
INSERT INTO FlashCard (id, question, ans) VALUES (100, 'What is a rift valley?', 'A valley formed where land sinks between two parallel faults.');

INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (1, 'Which instrument measures air pressure?', 'Barometer', 'Thermometer', 'Anemometer', 'Hygrometer', 'Barometer');
INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (2, 'Where does a river end?', 'Source', 'Mouth', 'Tributary', 'Watershed', 'Mouth');
INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (3, 'Which rock forms from cooled magma?', 'Sedimentary', 'Metamorphic', 'Igneous', 'Limestone', 'Igneous');
INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (4, 'Which line of latitude is at 0 degrees?', 'Tropic of Cancer', 'Prime Meridian', 'Tropic of Capricorn', 'Equator', 'Equator');
INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (5, 'What do contour lines on a map join?', 'Places of equal height', 'Places of equal rainfall', 'Places of equal pressure', 'Places of equal temperature', 'Places of equal height');
INSERT INTO Question (id, question, optA, optB, optC, optD, answer) VALUES (6, 'Which wind measurement does an anemometer take?', 'Direction', 'Speed', 'Humidity', 'Temperature', 'Speed');
